/*
 * Message list entry exposed to Android data binding. Plain fields hold the title, send time,
 * content, link and read status, and the setters of the bindable ones call notifyPropertyChanged
 * with the generated BR id so bound views refresh. A second group serves work-order messages.
 * There, jsonMessageContent holds JSON that the date, room, content, reminder, suspend, refusal
 * and speed getters parse afresh on every call through JsonUtil into the inner MessageContent
 * type. Each visibility getter turns one of those parsed strings into View.GONE or View.VISIBLE,
 * and getIsRead derives read state from readStatus.
 */
package com.brasarix.worksheet.main.data.bean;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brasarix.worksheet.main.BR;

import org.ixlario.app.lib.common.utils.JsonUtil;
import org.ixlario.app.library.base.utils.StringUtils;

public class MsgItem extends BaseObservable {

    //消息的id为String类型
    private String id;
    private String messageTitle;
    private String sendTimeStr;
    private String messageContent;
    private String messageLinkUrl;
    private String readStatus;

    //使用工单系统单独需要的字段
    private String messageId;
    private String messageLinkType;
    private String jsonMessageContent;
    private String taskId;

    /**
     * The setter raises no property change, so a bound view reads this when the binding next
     * evaluates, not when setCanClick runs.
     */
    private boolean isCanClick;

    /**
     * Parses jsonMessageContent on every call and returns "" if JsonUtil gives back null;
     * otherwise it returns the parsed date as is, so a null date passes straight through.
     */
    @Bindable
    public String getJsonDate() {
        MessageContent messageContent = (MessageContent) JsonUtil.stringToObject(jsonMessageContent, MessageContent.class);
        if (messageContent == null) {
            return "";
        }
        return messageContent.getDate();
    }

    @Bindable
    public String getJsonRoom() {
        MessageContent messageContent = (MessageContent) JsonUtil.stringToObject(jsonMessageContent, MessageContent.class);
        if (messageContent == null) {
            return "";
        }
        return messageContent.getRoom();
    }

    @Bindable
    public String getJsonContent() {
        MessageContent messageContent = (MessageContent) JsonUtil.stringToObject(jsonMessageContent, MessageContent.class);
        if (messageContent == null) {
            return "";
        }
        return messageContent.getContent();
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Raising BR.id makes views bound to getId re-read it; setters without such a call, such
        // as setMessageLinkUrl, change the data without notifying anyone.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        notifyPropertyChanged(BR.messageTitle);
    }

    @Bindable
    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
        notifyPropertyChanged(BR.sendTimeStr);
    }

    @Bindable
    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        notifyPropertyChanged(BR.messageContent);
    }

    public String getMessageLinkUrl() {
        return messageLinkUrl;
    }

    public void setMessageLinkUrl(String messageLinkUrl) {
        this.messageLinkUrl = messageLinkUrl;
    }

    @Bindable
    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
        notifyPropertyChanged(BR.readStatus);
    }

    /**
     * Only the exact string "0" counts as unread: readStatus "0" gives false, while "1", "" or
     * null all give true.
     */
    @Bindable
    public boolean getIsRead() {
        return !"0".equals(readStatus);

    }

    @Bindable
    public boolean isCanClick() {
        return isCanClick;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageLinkType() {
        return messageLinkType;
    }

    public void setMessageLinkType(String messageLinkType) {
        this.messageLinkType = messageLinkType;
    }

    public String getJsonMessageContent() {
        return jsonMessageContent;
    }

    /**
     * Raises no property change; the JSON-derived getters read this field each time they run, so
     * they reflect it the next time the binding evaluates.
     */
    public void setJsonMessageContent(String jsonMessageContent) {
        this.jsonMessageContent = jsonMessageContent;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Non-static inner class that JsonUtil.stringToObject fills from jsonMessageContent; each
     * JSON-reading getter of MsgItem returns one of its fields.
     */
    public class MessageContent {
        private String content;
        private String date;
        private String room;
        private String reminderReason;
        private String suspendReason;
        private String refusalCause;
        private String speed;

        public String getContent() {

            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getReminderReason() {
            return reminderReason;
        }

        public void setReminderReason(String reminderReason) {
            this.reminderReason = reminderReason;
        }

        public String getSuspendReason() {
            return suspendReason;
        }

        public void setSuspendReason(String suspendReason) {
            this.suspendReason = suspendReason;
        }

        public String getRefusalCause() {
            return refusalCause;
        }

        public void setRefusalCause(String refusalCause) {
            this.refusalCause = refusalCause;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }
    }

    /**
     * Uses the same parse-then-pick pattern as getJsonDate, returning "" when parsing yields null;
     * the visibility getter below calls this, so evaluating both parses the JSON twice.
     */
    @Bindable
    public String getReminderReason() {
        MessageContent messageContent = (MessageContent) JsonUtil.stringToObject(jsonMessageContent, MessageContent.class);
        if (messageContent == null) {
            return "";
        }
        return messageContent.getReminderReason();
    }

    /**
     * Maps the parsed reason to a View constant: View.GONE when StringUtils.isEmpty reports it
     * empty, otherwise View.VISIBLE, so the reminder line hides when the JSON has no reminder
     * text.
     */
    @Bindable
    public int getReminderReasonVisible() {
        if (StringUtils.isEmpty(getReminderReason())) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * Returns the suspend reason from a fresh parse, or "" when parsing yields null.
     */
    @Bindable
    public String getSuspendReason() {
        MessageContent messageContent = (MessageContent) JsonUtil.stringToObject(jsonMessageContent, MessageContent.class);
        if (messageContent == null) {
            return "";
        }
        return messageContent.getSuspendReason();
    }

    /**
     * Applies the same GONE or VISIBLE rule as getReminderReasonVisible to getSuspendReason.
     */
    @Bindable
    public int getSuspendReasonVisible() {
        if (StringUtils.isEmpty(getSuspendReason())) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * Returns the refusal cause from a fresh parse, or "" when parsing yields null.
     */
    @Bindable
    public String getRefusalCause() {
        MessageContent messageContent = (MessageContent) JsonUtil.stringToObject(jsonMessageContent, MessageContent.class);
        if (messageContent == null) {
            return "";
        }
        return messageContent.getRefusalCause();
    }

    /**
     * Applies the same GONE or VISIBLE rule to getRefusalCause.
     */
    @Bindable
    public int getRefusalCauseVisible() {
        if (StringUtils.isEmpty(getRefusalCause())) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getSpeed() {
        MessageContent messageContent = (MessageContent) JsonUtil.stringToObject(jsonMessageContent, MessageContent.class);
        if (messageContent == null) {
            return "";
        }
        return messageContent.getSpeed();
    }

    /**
     * Applies the same GONE or VISIBLE rule to getSpeed, which parses the JSON again on each call.
     */
    @Bindable
    public int getSpeedVisible() {
        if (StringUtils.isEmpty(getSpeed())) {
            return View.GONE;
        }
        return View.VISIBLE;
    }
}
