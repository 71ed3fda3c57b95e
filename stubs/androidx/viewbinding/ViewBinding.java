// Small working replacement for androidx.viewbinding:viewbinding (ViewBinding): a binding exposes
// the root view of its layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
