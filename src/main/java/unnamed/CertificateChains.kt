@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner

/** The certificate pinner's chain cleaner, which okhttp keeps to itself. */
object CertificateChains {
    @JvmStatic
    fun cleanerOf(pinner: CertificatePinner): CertificateChainCleaner? = pinner.certificateChainCleaner
}
