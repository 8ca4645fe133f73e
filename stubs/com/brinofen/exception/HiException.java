// Stand-in for the platform's HiException: the error a handler may throw.
package com.brinofen.exception;

public class HiException extends Exception {
}
