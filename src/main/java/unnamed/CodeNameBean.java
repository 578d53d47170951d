package unnamed;

public class CodeNameBean {

    private int code;
    private String name;

    public CodeNameBean(){}

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CodeNameBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + code +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                '\'' +
                '}';
    }
}
