/*
 * Looks up a saved credential, allowing password logins or Google accounts, through the Play
 * Services credentials client and deletes the one returned. deleteCredential sends the request.
 * Its completion listener hands the task to the companion's onRequestComplete, which issues the
 * delete and reports true. It reports false when no credential came back or when reading the
 * result threw.
 */
package credential

import android.app.Activity
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.tasks.Task

class CredentialManager(private val activity: Activity) {

    private val credentialsClient: CredentialsClient = Credentials.getClient(
        activity,
        CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build()
    )

    fun deleteCredential(onSuccess: (Boolean) -> Unit) {
        val credentialRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE)
            .build()

        // The listener runs whether the request succeeded or failed. A failed task throws when its
        // result is read, and onRequestComplete catches that.
        credentialsClient.request(credentialRequest).addOnCompleteListener { onRequestComplete(onSuccess, this, it) }
    }

    companion object {
        // Deletes the retrieved credential, if any, and reports whether a deletion was issued
        private fun onRequestComplete(
            onSuccess: (Boolean) -> Unit,
            self: CredentialManager,
            task: Task<CredentialRequestResponse>
        ) {
            try {
                val credential = task.result?.credential?.also {
                    // True means only that the delete was issued. The task returned by delete is
                    // not observed.
                    self.credentialsClient.delete(it)
                    onSuccess.invoke(true)
                }

                // The also block runs only for a non-null credential, so this branch covers the
                // empty case.
                if (credential == null) {
                    onSuccess.invoke(false)
                }
            } catch (e: Exception) {
                onSuccess.invoke(false)
            }
        }
    }
}
