// Stand-in for a library callback that receives dispatched payloads.
package callbacks;

import payloads.Payload;

public interface ResultDispatcher {
    void dispatch(Payload payload);
}
