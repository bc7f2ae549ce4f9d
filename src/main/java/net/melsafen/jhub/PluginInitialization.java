/*
 * Declares an empty class with no fields or methods.
 */
package net.melsafen.jhub;

public class PluginInitialization {
}
