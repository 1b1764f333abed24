package unnamed;

/**
 * Four fixed sides; ordinals run from 0 for ABOVE to 3 for RIGHT.
 */
public enum Placement {
   ABOVE,
   BELOW,
   LEFT,
   RIGHT;
}
