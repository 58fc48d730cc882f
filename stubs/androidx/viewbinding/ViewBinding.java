// Stand-in for androidx.viewbinding (Google's repository is not reachable here): the interface
// that view binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
