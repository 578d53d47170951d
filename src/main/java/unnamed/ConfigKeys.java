package unnamed;

public interface ConfigKeys {


    interface Keys {
        String keyName=StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
