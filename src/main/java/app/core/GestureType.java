/*
 * Three gesture kinds with ordinals 0 to 2, NONE first.
 */
package app.core;

public enum GestureType {
    NONE,SHAKE,FLICK;

    GestureType() {

    }
}
