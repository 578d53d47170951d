package unnamed

class NameProvider {

    companion object {
        val name = decodeString(byteArrayOf(), byteArrayOf())
    }
}
