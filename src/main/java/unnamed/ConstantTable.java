/*
 * Builds a fixed table of EntitlementStore and LookupEntry constants in the class's static
 * initializer, each from a pair of small factory objects with integer arguments. Java runs static
 * blocks and field initializers in textual order, so the two unnamed EntitlementStore
 * constructions happen first and between ENTRY_15 and ENTRY_17. Their results are discarded, so
 * they matter only for what their constructors do. The one helper, transformOrFalse, applies a
 * ValueTransformer and substitutes Boolean.FALSE whenever there is no usable result.
 */
package unnamed;

/**
 * Abstract and holding only static members, so it is used as a holder and cannot be instantiated
 * directly.
 */
public abstract class ConstantTable {
	static {
		// constructed only for its side effects
		new EntitlementStore(8, new MaskFactory(26, (byte) 0), new IndexFactory(6));
	}

	/**
	 * Every EntitlementStore in the table receives the same first argument, 8; only its two
	 * factory arguments differ from entry to entry.
	 */
	public static final EntitlementStore ENTRY_02 = new EntitlementStore(8, new OffsetFactory(3), new IndexFactory(18));
	public static final EntitlementStore ENTRY_03 = new EntitlementStore(8, new OffsetFactory(15), new SlotFactory(0));
	public static final EntitlementStore ENTRY_04 = new EntitlementStore(8, new OffsetFactory(22), new SlotFactory(2));
	public static final EntitlementStore ENTRY_05 = new EntitlementStore(8, new OffsetFactory(24), new SlotFactory(3));
	public static final EntitlementStore ENTRY_06 = new EntitlementStore(8, new OffsetFactory(1), new IndexFactory(15));
	public static final EntitlementStore ENTRY_07 = new EntitlementStore(8, new OffsetFactory(12), new IndexFactory(26));
	public static final EntitlementStore ENTRY_08 = new EntitlementStore(8, new OffsetFactory(23), new SlotFactory(4));
	public static final EntitlementStore ENTRY_09 = new EntitlementStore(8, new OffsetFactory(25), new SlotFactory(5));
	public static final EntitlementStore ENTRY_10 = new EntitlementStore(8, new OffsetFactory(26), new IndexFactory(5));
	public static final EntitlementStore ENTRY_11 = new EntitlementStore(8, new MaskFactory(27, (byte) 0), new IndexFactory(7));
	public static final EntitlementStore ENTRY_12 = new EntitlementStore(8, new MaskFactory(28, (byte) 0), new IndexFactory(8));
	public static final EntitlementStore ENTRY_13 = new EntitlementStore(8, new MaskFactory(29, (byte) 0), new IndexFactory(9));
	public static final EntitlementStore ENTRY_14 = new EntitlementStore(8, new OffsetFactory(0), new IndexFactory(10));
	public static final EntitlementStore ENTRY_15 = new EntitlementStore(8, new OffsetFactory(2), new IndexFactory(11));

	static {
		// constructed only for its side effects
		new EntitlementStore(8, new OffsetFactory(4), new IndexFactory(12));
	}

	public static final EntitlementStore ENTRY_17 = new EntitlementStore(8, new OffsetFactory(5), new IndexFactory(13));
	/**
	 * Unlike the other LookupEntry constants, this one takes shared DEFAULT instances instead of
	 * freshly built factories.
	 */
	public static final LookupEntry ENTRY_18 = new LookupEntry(NavKeys.DEFAULT, PersistMode.DEFAULT);
	public static final LookupEntry ENTRY_19 = new LookupEntry(new IndexFactory(14), new OffsetFactory(6));
	public static final LookupEntry ENTRY_20 = new LookupEntry(new IndexFactory(16), new OffsetFactory(7));
	public static final LookupEntry ENTRY_21 = new LookupEntry(new IndexFactory(17), new OffsetFactory(8));
	public static final EntitlementStore ENTRY_22 = new EntitlementStore(8, new OffsetFactory(9), new IndexFactory(19));
	public static final EntitlementStore ENTRY_23 = new EntitlementStore(8, new OffsetFactory(10), new IndexFactory(20));
	public static final LookupEntry ENTRY_24 = new LookupEntry(new IndexFactory(21), new OffsetFactory(11));
	public static final LookupEntry ENTRY_25 = new LookupEntry(new IndexFactory(22), new OffsetFactory(13));
	public static final LookupEntry ENTRY_26 = new LookupEntry(new IndexFactory(23), new OffsetFactory(14));
	public static final EntitlementStore ENTRY_27 = new EntitlementStore(8, new OffsetFactory(16), new IndexFactory(24));
	public static final EntitlementStore ENTRY_28 = new EntitlementStore(8, new OffsetFactory(17), new IndexFactory(25));
	public static final EntitlementStore ENTRY_29 = new EntitlementStore(8, new OffsetFactory(18), new IndexFactory(27));
	public static final LookupEntry ENTRY_30 = new LookupEntry(new IndexFactory(28), new OffsetFactory(19));
	public static final LookupEntry ENTRY_31 = new LookupEntry(new IndexFactory(29), new OffsetFactory(20));
	public static final LookupEntry ENTRY_32 = new LookupEntry(new SlotFactory(1), new OffsetFactory(21));

	/**
	 * Never returns null: a null input skips the transformer entirely, and a null transformer
	 * result is replaced as well, so both cases yield Boolean.FALSE. For example, a null input
	 * returns FALSE without calling transform, and a non-null input whose transform returns null
	 * also returns FALSE.
	 */
	public static Object transformOrFalse(Object input, ValueTransformer transformer, TransformInput extra) {
		if (input != null) {
			// The transformer is given extra first and the input second.
			Object transformed = transformer.transform(extra, input);
			if (transformed != null) {
				return transformed;
			}
		}
		return Boolean.FALSE;
	}
}
