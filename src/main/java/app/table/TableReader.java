/*
 * Final subclass of BufferTable that adds nothing to init and getSlot.
 */
package app.table;

public final class TableReader extends BufferTable {
}
