package com.evlaza.unitygame.controller.invite.event;

/**
 * 邀请码已经被提交的事件
 */
public class InviteCodeSubmittedEvent {
}
