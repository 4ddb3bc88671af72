/*
 * Enum with the single constant AI_TOOL and no fields or methods.
 */
package com.cynemex.ai36_huihua1.net.constants;

public enum FeatureEnum {
    AI_TOOL
}
