package unnamed;

public abstract class AmazonDeviceCheck {

  public static final boolean IS_AMAZON_DEVICE;

  static {
    boolean z;
    String value = "Amazon";
    if (value.equals(DeviceInfo.manufacturer)) {
      value = DeviceInfo.model;
      if ("".equals(value) || "".equals(value)) {
        z = true;
      } else {
        z = false;
      }
    } else {
      z = false;
    }
    IS_AMAZON_DEVICE = z;
  }
}
