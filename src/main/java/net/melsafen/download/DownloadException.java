/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package net.melsafen.download;

public class DownloadException extends RuntimeException {
}
