package net.melsafen.jhub.json;

/**
 * Sign-in reply: the user name and the session ticket that later calls send.
 */
public class SonSignIn extends SonSuccess {

	public String username;
	/**
	 * Stays null when the reply carries no ticket.
	 */
	public String ticket;

	public String getUsername() {
		return username;
	}

	public String getTicket() {
		return ticket;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

}
