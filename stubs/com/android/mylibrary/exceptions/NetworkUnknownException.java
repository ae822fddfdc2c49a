package com.android.mylibrary.exceptions;

/**
 * Stand-in for the unpublished library module's exception: any other HTTP status.
 */
public class NetworkUnknownException extends RuntimeException {
    public NetworkUnknownException() {
        super("unknown network error");
    }
}
