/*
 * Stand-in for CedarMaps' CedarMapsStyle (CedarMaps SDK, not served): the named map styles.
 */
package com.cedarstudios.cedarmapssdk;

public enum CedarMapsStyle {
    VECTOR_LIGHT
}
