package net.melsafen.amaroidsdk.download;

/**
 * Unchecked, so download code can throw it without declaring it.
 */
public class DownloadException extends RuntimeException {
}
