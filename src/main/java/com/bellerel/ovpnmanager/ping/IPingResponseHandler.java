/*
 * Callbacks for a ping run: the parsed result, or the failure with its target.
 */
package com.bellerel.ovpnmanager.ping;

import com.bellerel.ovpnmanager.model.Ping;
import com.bellerel.ovpnmanager.model.PingParams;

public interface IPingResponseHandler {
    void pingResponse(Ping ping);
    void pingResponseException(PingParams pingParams, Exception e);
}
