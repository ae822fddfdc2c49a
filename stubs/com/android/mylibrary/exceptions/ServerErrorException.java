package com.android.mylibrary.exceptions;

/**
 * Stand-in for the unpublished library module's exception: the server answered 404 or 500.
 */
public class ServerErrorException extends RuntimeException {
    public ServerErrorException() {
        super("server error");
    }
}
