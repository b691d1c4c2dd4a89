package brain.gravitytransfer.system;

/**
 * A side that takes energy from the wire network; a ConnectionData that holds one makes its wire a
 * node.
 */
public interface EnergyReceive {
}
