// Used by ProtoConfigMessage (the element type of its repeated items field).
package unnamed;

public final class ConfigItem {
}
