package unnamed;

public interface AdConstants4 {

    String sdkTag = StringDecoder.II1i(new byte[]{}, new byte[]{});

}
