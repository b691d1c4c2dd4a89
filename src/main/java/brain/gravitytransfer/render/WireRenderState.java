/*
 * Holds the per-side connection types of one wire, which WireBakedModel reads from model data
 * under PROPERTY and uses as its quad cache key.
 */
package brain.gravitytransfer.render;

import brain.gravitytransfer.util.ConnectionType;

import java.util.EnumMap;
import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraftforge.client.model.data.ModelProperty;

public class WireRenderState {
    public static final ModelProperty<WireRenderState> PROPERTY = new ModelProperty<>();

    private EnumMap<Direction, ConnectionType> connectionTypes;

    /**
     * Instantiates a new wire render state with no connections.
     */
    public WireRenderState() {
        this.connectionTypes = new EnumMap<>(Direction.class);
    }

    /**
     *
     * @return the connectionTypes
     */
    public EnumMap<Direction, ConnectionType> getConnectionTypes() {
        // Returns the stored map itself, so a map must not be changed after its state has been
        // used as a cache key, because that changes the state's hash and equality.
        return connectionTypes;
    }

    /**
     * @param connectionTypes the connectionTypes to set
     */
    public void setConnectionTypes(EnumMap<Direction, ConnectionType> connectionTypes) {
        this.connectionTypes = connectionTypes;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashing and equality depend only on the map, so two states with equal maps are
        // interchangeable as cache keys.
        result = prime * result + ((connectionTypes == null) ? 0 : connectionTypes.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        WireRenderState other = (WireRenderState) obj;
        return Objects.equals(connectionTypes, other.connectionTypes);
    }

}
