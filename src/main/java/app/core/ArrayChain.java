/*
 * Prints a chain of values as a named list with `toString`. The named constructor sets mode 0,
 * makes `head` an empty sentinel `Node`, points `tail` at it and stores the class name. In mode 0,
 * `toString` walks the nodes after the sentinel. The no-argument constructor sets mode 1, which
 * falls back to the default `Object` text.
 */
package app.core;

import java.util.Arrays;

public final class ArrayChain {

	public final int mode;
	public Object head;
	public Object tail;
	public Object name;

	public ArrayChain() {
		this.mode = 1;
	}

	public ArrayChain(String className) {
		this.mode = 0;
		this.head = new Node();
		this.tail = this.head;
		this.name = className;
	}

	@Override
	public String toString() {
		switch (this.mode) {
			case 0:
				StringBuilder builder = new StringBuilder(32);
				// The output has the form `name{v1, v2}`. The separator is empty before the first
				// value and ", " afterwards, so no comma comes before the first value or after the
				// last.
				builder.append((String)this.name).append('{');
				String separatorText = "";
				for (Node node = ((Node)this.head).next; node != null; node = node.next) {
					Object value = node.value;
					builder.append(separatorText);
					separatorText = ", ";
					if (value != null && value.getClass().isArray()) {
						// A value that is an array is wrapped in a one-element array so
						// `deepToString` can render it, primitive arrays included. The outer
						// brackets are then cut off. For example, `int[]{1, 2}` gives "[[1, 2]]",
						// and appending characters 1 to length-1 yields "[1, 2]".
						Object[] objectArray = new Object[1];
						objectArray[0] = value;
						String arrayText = Arrays.deepToString(objectArray);
						builder.append(arrayText, 1, arrayText.length() - 1);
					} else {
						// A null value is written as "null" here.
						builder.append(value);
					}
				}
				return builder.append('}').toString();
			default:
				return super.toString();
		}
	}

}
