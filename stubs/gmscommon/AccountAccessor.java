// Stand-in for Play services' IAccountAccessor: the binder interface that gives a signed-in account.
package gmscommon;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
