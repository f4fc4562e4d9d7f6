/*
 * A single completion step for an output, which may throw IOException.
 */
package binary.stream;

import java.io.IOException;

public interface Finishable {
    void finish() throws IOException;
}
