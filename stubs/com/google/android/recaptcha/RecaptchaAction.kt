// Stand-in for reCAPTCHA's RecaptchaAction (com.google.android.recaptcha), which no registry here serves.
package com.google.android.recaptcha

/** The name of the action a reCAPTCHA token is asked for. */
class RecaptchaAction(val action: String)
