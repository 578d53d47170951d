package unnamed;

/**
 * WeChat account data from a sign-in.
 */
public class AuthResult {

    public String openId;
    public String accessToken;
    public String refreshToken;
    public String expiresIn;
    public String unionId;
    public String nickname;
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headImgUrl;
    public String userId;
}
