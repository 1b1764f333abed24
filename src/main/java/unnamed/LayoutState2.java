package unnamed;

public final class LayoutState2 implements StateComponent {
    public InstanceSlot firstInstance;
    public InstanceSlot secondInstance;
    public ProviderSlot firstProvider;
    public ProviderSlot secondProvider;
    public InstanceSlot thirdInstance;
    public ProviderSlot thirdProvider;
    public InstanceSlot fourthInstance;
    public ProviderSlot fourthProvider;
    public InstanceSlot fifthInstance;
    public ProviderSlot fifthProvider;
    public ProviderSlot sixthProvider;
    public ProviderSlot seventhProvider;
    public ProviderSlot eighthProvider;
    public ProviderSlot ninthProvider;
    public ProviderSlot tenthProvider;
    public ProviderSlot eleventhProvider;
}
