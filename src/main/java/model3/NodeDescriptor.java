package model3;

import app.cache.Request;

/**
 * Descriptors chain through getParent, each naming its properties and target class.
 */
public interface NodeDescriptor {
    Request[] getProperties();

    NodeDescriptor getParent();

    Class<?> getTargetClass();
}
