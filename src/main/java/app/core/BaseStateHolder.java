/*
 * Abstract BaseModel subtype that adds no members of its own.
 */
package app.core;

public abstract class BaseStateHolder extends BaseModel {
}
