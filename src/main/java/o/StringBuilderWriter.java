/*
 * Adapts a StringBuilder to the Writer API, so text written through it builds up in memory and can
 * be read back with toString or getBuilder. close and flush do nothing, so writes still work after
 * close.
 */
package o;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {
    private final java.lang.StringBuilder builder;

    public void close() {
    }

    public void flush() {
    }

    public StringBuilderWriter() {
        this.builder = new java.lang.StringBuilder();
    }

    public StringBuilderWriter(int capacity) {
        this.builder = new java.lang.StringBuilder(capacity);
    }

    public StringBuilderWriter(java.lang.StringBuilder sb) {
        // A null argument is replaced with a new empty builder, so the field is never null.
        sb = sb == null ? new java.lang.StringBuilder() : sb;
        this.builder = sb;
    }

    public Writer append(char c) {
        this.builder.append(c);
        return this;
    }

    public Writer append(java.lang.CharSequence charSequence) {
        this.builder.append(charSequence);
        return this;
    }

    public Writer append(java.lang.CharSequence charSequence, int start, int end) {
        this.builder.append(charSequence, start, end);
        return this;
    }

    public void write(java.lang.String str) {
        // A null string is skipped. By contrast, append(CharSequence) with null adds the text
        // "null".
        if (str != null) {
            this.builder.append(str);
        }
    }

    public void write(char[] chars, int offset, int length) {
        if (chars != null) {
            this.builder.append(chars, offset, length);
        }
    }

    public java.lang.StringBuilder getBuilder() {
        // Returns the builder in use, not a copy, so edits to it change what later toString calls
        // return.
        return this.builder;
    }

    public java.lang.String toString() {
        return this.builder.toString();
    }
}
