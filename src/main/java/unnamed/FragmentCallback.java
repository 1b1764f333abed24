/*
 * Runs one of two actions when an activity reports ready, chosen by kind. Kind 0 attaches the
 * captured activity's fragment manager to its host, which requires a HostActivity. Any other kind
 * passes both the captured and the reporting activity to dispatchReady.
 */
package unnamed;

public final class FragmentCallback implements ActivityReadyListener {
    public final int kind;
    public final BaseActivity activity;

    public FragmentCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onReady(BaseActivity baseActivity) {
        int i = this.kind;
        BaseActivity activity = this.activity;
        switch (i) {
            case 0:
                FragmentHost host = ((HostActivity) activity).mFragments.host;
                // The host goes in as both of the first two arguments, with null as the third.
                host.fragmentManager.attachController(host, host, null);
                break;
            default:
                BaseActivity.dispatchReady(activity, baseActivity);
                break;
        }
    }
}
