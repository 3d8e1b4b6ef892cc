package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.main.home.ResourceIds;
import ooO00o00.oOO00ooo.oOO0o0oo_2;

public class HeaderToolbarBinding extends HeaderBaseBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        // rootLayout is inherited from HeaderBaseBinding rather than declared here.
        SparseIntArray sparse = new SparseIntArray();
        viewIdIndexes = sparse;
        // Index 0 is the root, so this single id takes index 1 and the count passed below is 2.
        sparse.put(ResourceIds.header_toolbar, 1);
    }

    public HeaderToolbarBinding(oOO0o0oo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0oo00oo(bindingComponent, root, 2, null, viewIdIndexes));
    }

    // Receives the views mapped once from the root layout
    private HeaderToolbarBinding(oOO0o0oo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        // The root tag is cleared before the binding is stored under its own tag key on the root.
        this.rootLayout.setTag(null);
        root.setTag(ooO00o00.oOO00ooo.oO00OOO0.oo0o0O0o.dataBinding, this);
        O000O();
    }

    @Override
    public void O000O() {
        synchronized (this) {
            // Any nonzero value reports pending work in oOOOOooO.
            this.dirtyFlags = 1L;
        }
        oOOOO0Oo();
    }

    @Override
    public boolean oOOOOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean ooOO0oo(int localFieldId, Object obj, int nextIndex) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    public void oOOoOOOO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
