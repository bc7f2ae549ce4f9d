/*
 * Checked exception whose only payload is a nullable Integer code, read through getCode.
 */
package net.melsafen.jhub.exception;

public class NetworkException extends Exception {

	public Integer code;

	public NetworkException(Integer code) {
		super();
		this.code = code;
	}
	
	public Integer getCode() {
		return code;
	}
}
