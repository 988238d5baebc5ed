/*
 * Describes a node by its subscriber methods, its parent node and its target class.
 */
package model3;

import org.greenrobot.eventbus.SubscriberMethod;

public interface NodeDescriptor {
    SubscriberMethod[] getProperties();

    NodeDescriptor getParent();

    Class<?> getTargetClass();
}
