// Stand-in for a small helper the code names util.IdGenerator: a new unique id on each call.
package util;

import java.util.UUID;

public class IdGenerator {
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
