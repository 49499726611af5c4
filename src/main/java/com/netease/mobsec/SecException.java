/*
 * A checked exception with nothing added to Exception.
 */
package com.netease.mobsec;

public class SecException extends Exception {
}
