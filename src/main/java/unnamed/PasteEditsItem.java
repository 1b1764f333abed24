package unnamed;

import com.galrotra.luminar.R;

import kotlin.jvm.functions.Function2;

public final class PasteEditsItem implements EditMenuItem
{
    public final int count;
    
    public final ErrorCallback2 titleProvider;
    
    public final PasteTextFunction textProvider;
    
    public PasteEditsItem(final int count) {
        this.count = count;
        this.titleProvider = new ErrorCallback2(this, 9);
        this.textProvider = new PasteTextFunction(11, (byte)0);
    }
    
    @Override
    public final int getDismissTextRes() {
        return R.string.close;
    }
    
    @Override
    public final int getConfirmTextRes() {
        return R.string.apply;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasteEditsItem)) {
            return false;
        }
        final PasteEditsItem pasteEditsItem = (PasteEditsItem)other;
        return this.count == pasteEditsItem.count;
    }
    
    @Override
    public final Function2 getText() {
        return this.textProvider;
    }
    
    @Override
    public final Function2 getTitle() {
        return this.titleProvider;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PasteEdits(count=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }
}
