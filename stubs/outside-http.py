#!/usr/bin/env python3
# Stand-in for the outside HTTP systems that the authority service calls (none can be had here):
# the file generation centre (dc.url), the report API (api.domain), the sync system
# (sync.sy.api.host) and the merchant duplicate check (MERCHANT_ADD_IS_REPATE_CHECK_URL).
# Standard library only; it keeps what it is sent in memory and answers from it.
# Usage: outside-http.py [port]   (default 20061, bound to 127.0.0.1)
import json
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

lock = threading.Lock()
tasks = {}        # file generation centre: task id -> task
exports = {}      # report API: export id -> the request it was given
sync_rows = {"/moap/ws/rest/fullOrgs": [], "/moap/ws/rest/fullUsers": []}
merchant_titles = set()


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def task_commit(req):
    with lock:
        task_id = len(tasks) + 1
        function_id = (req.get("functionIds") or [None])[0]
        task = {"taskId": task_id, "taskName": "task-%s-%s" % (function_id, task_id),
                "functionId": function_id, "businessCenterId": req.get("businessCenterId"),
                "createUserId": str(req.get("userId")), "cronExpression": req.get("cronExpression"),
                "requestParam": req.get("requestParam"), "createTime": now()}
        tasks[task_id] = task
    return {"code": "0", "message": "成功", "data": task}


def task_progress(req):
    task = tasks.get(req.get("taskId"))
    if task is None or task["businessCenterId"] != req.get("businessCenterId"):
        return {"code": "1", "message": "任务不存在"}
    data = dict(task)
    data.update({"completeTime": now(), "progressRate": "100", "taskStatus": 2, "taskStatusDesc": "已完成",
                 "successTotal": 0, "total": 0, "failReason": None,
                 "url": "http://127.0.0.1:%d/files/%s.xlsx" % (PORT, task["taskName"])})
    return {"code": "0", "message": "成功", "data": data}


def export_comm(req):
    with lock:
        export_id = len(exports) + 1
        exports[export_id] = req
    return {"respCode": "0000", "respDesc": "成功", "exportId": export_id,
            "filePath": "/export/%d.xlsx" % export_id}


def qry_export_params(req):
    params = exports.get(req.get("exportId"))
    if params is None:
        return {"respCode": "8888", "respDesc": "导出不存在"}
    return {"respCode": "0000", "respDesc": "成功", "data": sorted(params.keys())}


def sync_pull(path, req):
    start = ((req.get("body") or {}).get("startSyncId")) or 0
    rows = [r for r in sync_rows[path] if int(r.get("syncId", 0)) > start]
    return {"code": "000000", "message": "成功", "body": {"dataList": rows, "lastSyncId": "-1"}}


def merchant_check(req):
    title = req.get("title")
    with lock:
        repeated = title in merchant_titles
        merchant_titles.add(title)
    return {"respCode": "0000", "respDesc": "成功", "data": {"title": title} if repeated else {}}


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def read_json(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        return json.loads(raw.decode("utf-8") or "{}")

    def do_POST(self):
        path = self.path.split("?")[0]
        req = self.read_json()
        if path == "/api/task/commit":
            return self.answer(200, task_commit(req))
        if path == "/api/task/progress":
            return self.answer(200, task_progress(req))
        if path == "/report/exportComm":
            return self.answer(200, export_comm(req))
        if path == "/report/qryExportParams":
            return self.answer(200, qry_export_params(req))
        if path in sync_rows:
            return self.answer(200, sync_pull(path, req))
        if path == "/merchant/isRepeat":
            return self.answer(200, merchant_check(req))
        self.answer(404, {"code": "1", "message": "no such path"})

    def do_PUT(self):
        # The rows that the sync system holds: a JSON list appended to the path's rows.
        path = self.path.split("?")[0]
        if path not in sync_rows:
            return self.answer(404, {"code": "1", "message": "no such path"})
        rows = self.read_json()
        with lock:
            sync_rows[path].extend(rows)
        self.answer(200, {"code": "000000", "message": "成功", "count": len(sync_rows[path])})

    def log_message(self, fmt, *args):
        sys.stderr.write("outside-http: " + (fmt % args) + "\n")


PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 20061

if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
