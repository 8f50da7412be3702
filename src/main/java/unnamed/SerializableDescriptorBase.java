/*
 * A Serializable base whose static helpers build ExtensionInfo records. Each record pairs the key
 * and value descriptors with a value and the raw key type.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class SerializableDescriptorBase extends MessageBase implements Serializable {

    public static ExtensionInfo createEmptyList(MessageBase keyDescriptor, MessageBase valueDescriptor,
            int zero, WireFieldType mapType, Class keyRawType) {
        // This variant stores Collections.EMPTY_LIST and passes true to ExtensionDescriptorInfo;
        // create stores the given map and passes false.
        List list = Collections.EMPTY_LIST;
        return new ExtensionInfo(keyDescriptor, list,
                valueDescriptor, new ExtensionDescriptorInfo(zero, mapType, true), keyRawType);
    }

    public static ExtensionInfo create(MessageBase keyDescriptor, Object map,
            MessageBase valueDescriptor, int zero, WireFieldType mapType, Class keyRawType) {
        return new ExtensionInfo(keyDescriptor, map,
                valueDescriptor, new ExtensionDescriptorInfo(zero, mapType, false), keyRawType);
    }

    public SerializableDescriptorBase() {
        super(0);
    }
}
