/*
 * Gives each content kind a fixed integer code, read through value or getValue.
 */
package com.pritatra.app.model;

public enum ContentType {

    VIDEO(2), AUDIO(4), DOCUMENT(3), MOTOR_NEWS(28), CAR_NEWS(27), NEWS(1);

    public final int  value;

    ContentType(int i){
        value = i;
    }

    public int getValue(){
        return value;
    }

}
