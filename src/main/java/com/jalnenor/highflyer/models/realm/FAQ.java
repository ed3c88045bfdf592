/*
 * A question-and-answer pair stored as a Realm object, with plain accessors and a constructor that
 * fills both strings.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jalnenor_highflyer_models_realm_FAQRealmProxyInterface;

public class FAQ extends RealmObject implements com_jalnenor_highflyer_models_realm_FAQRealmProxyInterface
{
    private String question;
    private String answer;

    public String getAnswer()
    {
        return realmGet$answer();
    }

    public String getQuestion()
    {
        return realmGet$question();
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    public void setQuestion(String question)
    {
        this.question = question;
    }

    public FAQ(String question, String answer)
    {
        // The proxy check lets a Realm-managed subclass set up its object context first; on plain
        // instances it does nothing.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setQuestion(question);
        this.setAnswer(answer);
    }

    /**
     * No-argument constructor Realm uses to create rows; both strings start null.
     */
    public FAQ()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$question()
    {
        return question;
    }

    @Override
    public String realmGet$answer()
    {
        return answer;
    }
}
