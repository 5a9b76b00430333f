/*
 * Decrypts Base64 RSA ciphertext with a private key held in the Android keystore, and creates the
 * key pair under a fixed alias when none exists yet. decrypt fetches the key through getPrivateKey
 * on every call. It turns any security, IO or provider failure into a null result.
 */
package app.launch

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.ProviderException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher

object RsaKeyStore {
    private const val ALIAS = "jp.lanteno.rising.sdk.keystore"

    // 復号に使う秘密鍵を返す
    @Synchronized
    private fun getPrivateKey(): PrivateKey? {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore has to be loaded, with a null parameter, before aliases can be
        // queried.
        keyStore.load(null)
        return if (keyStore.containsAlias(ALIAS)) {
            keyStore.getKey(ALIAS, null) as PrivateKey
        } else {
            // Without an entry, a pair is generated and stored under the alias, so later calls
            // find it in the keystore.
            val keyPair = generateKeyPair()
            keyPair?.private
        }
    }

    private fun generateKeyPair(): KeyPair? {
        val generator: KeyPairGenerator =
          KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        generator.initialize(buildKeySpec())
        return generator.generateKeyPair()
    }

    /**
     * 鍵ペア生成時のオプション
     */
    private fun buildKeySpec(): AlgorithmParameterSpec {
        // Both purposes and PKCS#1 padding are allowed; the padding has to match the
        // RSA/ECB/PKCS1Padding transformation used in decrypt.
        return KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .build()
    }

    fun decrypt(encryptedText: String): String? {
        var decrypted: String? = null
        try {
            val text: ByteArray = Base64.decode(encryptedText, Base64.DEFAULT)
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey())
            val decryptText = cipher.doFinal(text)
            decrypted = String(decryptText, Charset.forName("UTF-8"))
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ProviderException) {
            e.printStackTrace()
        }
        return decrypted
    }
}
