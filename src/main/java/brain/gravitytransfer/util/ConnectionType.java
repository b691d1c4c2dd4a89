/*
 * Enumerates connection kinds; ConnectionData starts each connection as NONE.
 */
package brain.gravitytransfer.util;

public enum ConnectionType {
    NONE, DEFAULT, BLOCK, RESISTOR, TRANSFORMER
}
