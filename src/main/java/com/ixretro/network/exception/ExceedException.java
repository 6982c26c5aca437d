/*
 * Checked exception with only a message, standing for an expired sign-in token.
 */
package com.ixretro.network.exception;

/**
 * description: 登录过期（token 失效）异常
 */
public class ExceedException extends Exception {

    public ExceedException(String message) {
        super(message);
    }
}
