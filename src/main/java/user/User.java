package user;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a user of the application.
 */
public class User {

    /**
     * Only id and name carry JSON keys; the other fields keep their defaults unless set through
     * code.
     */
    @SerializedName("id")
    private Integer userId;

    @SerializedName("name")
    private String name;

    private int score;

    private boolean premium;

    /**
     * Visible and active default to true, while blocked and premium default to false.
     */
    private boolean visible = true;

    private boolean active = true;

    private boolean blocked;

    /**
     * Constructor.
     */
    public User() {
    }

    /**
     * Getter to ID of user.
     *
     * @return User ID
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * Getter to name of user.
     *
     * @return User Name
     */
    public String getName() {
        return name;
    }

    /**
     * Getter to score of user.
     *
     * @return User score
     */
    public int getScore() {
        return score;
    }

    /**
     * Getter to premium state.
     *
     * @return true OR false
     */
    public boolean isPremium() {
        return premium;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Setter to ID of user.
     *
     * @param userId User ID
     */
    public void setUserId(Integer userId) {
        this.userId = userId;

    }

    /**
     * Setter to name of user.
     *
     * @param name User name
     */
    public void setName(String name) {
        this.name = name;

    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Sets only the score; userId and name stay null.
     */
    public User(int score) {
        this.score = score;
    }

    /**
     * Unboxes premium, so passing a null Boolean throws NullPointerException.
     */
    public User(Integer userId, String name, int score, Boolean premium) {
        this.userId = userId;
        this.name = name;
        this.score = score;
        this.premium = premium;
    }
}
