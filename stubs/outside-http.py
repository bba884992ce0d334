#!/usr/bin/env python3
# Stand-in for the outside HTTP systems that the authority service calls (none can be had here):
# the file generation centre (dc.url), the report API (api.domain), the sync system
# (sync.sy.api.host), the merchant system (MERCHANT_ADD_IS_REPATE_CHECK_URL, MERCHANT_SINGLE_ADD_URL,
# MERCHANT_BATCHIMOPRT_ADD_URL, MERCHANT_ESCAPECODE_BYPARENTCODE_URL), the lease list (LEASE_CHECK_URL)
# and the address coordinate service (ADDRESS_COORDINATE_URL).
# Standard library only; it keeps what it is sent in memory and answers from it. Rows that an outside
# system would hold (sync rows, merchant code tables, leases) are PUT to the path as a JSON list.
# Usage: outside-http.py [port]   (default 20061, bound to 127.0.0.1)
import hashlib
import json
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

lock = threading.Lock()
tasks = {}        # file generation centre: task id -> task
exports = {}      # report API: export id -> the request it was given
sync_rows = {"/moap/ws/rest/fullOrgs": [], "/moap/ws/rest/fullUsers": []}
merchants = {}    # merchant system: title -> the merchant it was sent
held_rows = {"/merchant/escapeCode": [], "/lease/list": []}  # code tables {parentCode, code, codeTitle}; leases {type, id, leaseName}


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
    merchant = merchants.get(req.get("title"))
    return {"respCode": "0000", "respDesc": "成功", "data": {"title": merchant["title"]} if merchant else {}}


def merchant_add(rows):
    with lock:
        repeated = [r.get("title") for r in rows if r.get("title") in merchants]
        if repeated:
            return {"respCode": "8888", "respDesc": "商户名称已存在:" + ",".join(repeated)}
        for r in rows:
            merchants[r.get("title")] = r
    return {"respCode": "0000", "respDesc": "成功", "data": [r.get("merchantId") for r in rows]}


def held(path, key, value):
    return [r for r in held_rows[path] if r.get(key) == value]


def coordinate(req):
    # No map service can be had: a stable point inside China's bounds derived from the address text.
    address = (req.get("requestInput") or "").strip()
    if not address:
        return {"respCode": "8888", "respDesc": "地址为空"}
    digest = hashlib.md5(address.encode("utf-8")).digest()
    lat = 18.0 + int.from_bytes(digest[:2], "big") * 35.0 / 0xffff
    lng = 73.0 + int.from_bytes(digest[2:4], "big") * 62.0 / 0xffff
    return {"respCode": "0000", "respDesc": "成功", "data": {"latitude": "%.6f" % lat, "longitude": "%.6f" % lng}}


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
        if path == "/merchant/add":
            return self.answer(200, merchant_add([req]))
        if path == "/merchant/batchAdd":
            return self.answer(200, merchant_add(req.get("lists") or []))
        if path == "/merchant/escapeCode":
            rows = held(path, "parentCode", req.get("parentCode"))
            return self.answer(200, {"respCode": "0000", "respDesc": "成功", "rows": rows})
        if path == "/lease/list":
            return self.answer(200, {"respCode": "0000", "respDesc": "成功", "rows": held(path, "type", req.get("type"))})
        if path == "/address/coordinate":
            return self.answer(200, coordinate(req))
        self.answer(404, {"code": "1", "message": "no such path"})

    def do_PUT(self):
        # The rows that the sync system, the merchant code tables or the lease list hold: a JSON list
        # appended to the path's rows.
        path = self.path.split("?")[0]
        store = sync_rows if path in sync_rows else held_rows
        if path not in store:
            return self.answer(404, {"code": "1", "message": "no such path"})
        rows = self.read_json()
        with lock:
            store[path].extend(rows)
        self.answer(200, {"code": "000000", "message": "成功", "count": len(store[path])})

    def log_message(self, fmt, *args):
        sys.stderr.write("outside-http: " + (fmt % args) + "\n")


PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 20061

if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
