package unnamed;

import java.security.PrivilegedAction;

/**
 * Reads the line separator system property.
 */
public final class LineSeparatorAction implements PrivilegedAction<String> {

    @Override
    public String run() {
        // May return null when the property is unset.
        return System.getProperty("line.separator");
    }
}
