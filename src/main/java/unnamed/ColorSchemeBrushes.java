package unnamed;

public abstract class ColorSchemeBrushes {
  public static final qg primaryPair;
  public static final qg secondaryPair;
  public static final hda tertiaryPair;
  public static final hda darkAccentRadialGradient;
  public static final rg alternatePair;
  public static final rg reversedAlternatePair;
  public static final rg centeredAlternatePair;
  public static final ida alternateStart;
  public static final ida alternateEnd;

  static {
    uh0 first = vj2.z;
    primaryPair = new qg(first, first);
    uh0 second = vj2.N;
    new qg(first, second);
    secondaryPair = new qg(second, second);
    new qg(second, first);
    tertiaryPair = new hda(o91.i);
    darkAccentRadialGradient = new hda(o91.q);
    vh0 crossStart = vj2.w;
    vh0 crossEnd = vj2.y;
    alternatePair = new rg(crossStart, crossEnd);
    new rg(crossStart, crossStart);
    reversedAlternatePair = new rg(crossEnd, crossStart);
    new rg(crossEnd, crossEnd);
    centeredAlternatePair = new rg(vj2.x, crossStart);
    alternateStart = new ida(crossStart);
    alternateEnd = new ida(crossEnd);
  }
}
