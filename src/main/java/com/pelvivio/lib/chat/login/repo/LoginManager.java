package com.pelvivio.lib.chat.login.repo;

import com.pelvivio.lib.chat.connections.ConnectionManager;
import com.pelvivio.lib.chat.connections.MessageConnectionListener;
import com.pelvivio.lib.chat.connections.MessageConnectionStatus;
import com.pelvivio.lib.chat.error.ACError;
import com.pelvivio.lib.chat.login.ActiveChatLoginListener;
import com.pelvivio.lib.chat.login.MessageUserLoginStatus;
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials;

/**
 * The chat sign-in state. Signs in through the login repo and turns the connection's status into the
 * listener's calls: success each time the connection comes up, failure on a connection error or an
 * unexpected close, a forced sign-out when the account signs in on another device. Nothing is reported after logout.
 */
public class LoginManager implements MessageConnectionListener {
    private final XMPPLoginRepo loginRepo;
    private final ActiveChatLoginListener listener;
    private volatile LoginEssentials loginEssentials;
    private volatile MessageUserLoginStatus loginStatus;
    private volatile boolean connected;

    public LoginManager(XMPPLoginRepo loginRepo, ConnectionManager connectionManager, ActiveChatLoginListener listener) {
        this.loginRepo = loginRepo;
        this.listener = listener;
        connectionManager.addConnectionListener(this);
    }

    /**
     * @param isRelogin true when the same user signs in again (nothing differs yet)
     */
    public void login(LoginEssentials essentials, boolean isRelogin) {
        loginEssentials = essentials;
        loginStatus = MessageUserLoginStatus.LOGGING_IN;
        connected = false;
        UserInfoHelper.getInstance().setJid(getJabberId());
        loginRepo.login(essentials);
    }

    public void logout() {
        loginStatus = MessageUserLoginStatus.LOGGED_OUT;
        connected = false;
        loginRepo.logout();
    }

    public MessageUserLoginStatus getLoginStatus() {
        return loginStatus;
    }

    /** The signed-in user's bare JID (user@domain), or "" before sign-in. */
    public String getJabberId() {
        LoginEssentials essentials = loginEssentials;
        return essentials == null ? "" : essentials.getUserName() + "@" + essentials.getDomain();
    }

    public boolean getHasChatCreationPermission() {
        LoginEssentials essentials = loginEssentials;
        return essentials != null && essentials.getHasChatCreationPermission();
    }

    @Override
    public void didConnectionStatusChanged(MessageConnectionStatus status, ACError error) {
        if (loginStatus == null || loginStatus.isLogOut()) return;
        if (error != null && error.isForceLogoutError()) {
            loginStatus = MessageUserLoginStatus.LOGGED_OUT;
            connected = false;
            listener.forceLogout();
            return;
        }
        if (status == MessageConnectionStatus.CONNECTED) {
            loginStatus = MessageUserLoginStatus.LOGGED_IN;
            if (!connected) {
                connected = true;
                listener.loginSuccessful(loginEssentials);
            }
        } else if (status == MessageConnectionStatus.CONNECT_ERROR
                || (status == MessageConnectionStatus.DISCONNECTED && error != null)) {
            connected = false;
            if (loginStatus == MessageUserLoginStatus.LOGGING_IN) loginStatus = MessageUserLoginStatus.LOGIN_FAILED;
            listener.loginFailed(error);
        }
    }
}
