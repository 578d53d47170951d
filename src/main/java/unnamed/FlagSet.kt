/*
 * Thirteen mutable flags, all false unless set in the constructor; enableMainFlags switches a
 * fixed group on together.
 */
package unnamed

data class FlagSet(
    var flagAlpha: Boolean = false,
    var flagBeta: Boolean = false,
    var flagGamma: Boolean = false,
    var flagDelta: Boolean = false,
    var flagEpsilon: Boolean = false,
    var flagZeta: Boolean = false,
    var flagEta: Boolean = false,
    var flagTheta: Boolean = false,
    var flagIota: Boolean = false,
    var flagKappa: Boolean = false,
    var flagLambda: Boolean = false,
    var flagMu: Boolean = false,
    var flagNu: Boolean = false,
) {

    /**
     * Turns on alpha, epsilon, zeta and eta only and leaves the other nine flags unchanged.
     */
    fun enableMainFlags() {
        flagAlpha = true
        flagEpsilon = true
        flagZeta = true
        flagEta = true
    }
}
